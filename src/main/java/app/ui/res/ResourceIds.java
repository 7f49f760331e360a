/*
 * Publishes two kinds of static data: int constants that act as zero-based positions, and int
 * arrays of ids. No member refers to any other, so which constant goes with which array is decided
 * only where they are used. A position applied to the wrong array quietly picks a different entry,
 * or throws if it is past the end. Every member is a public static final field, and the class
 * keeps no other state. Its only work is building the arrays once when the class is initialized.
 */
package app.ui.res;

// Attribute id arrays and the index constants used to read values from them.
public final class ResourceIds {
   /**
    * Each int here is a compile-time constant, so the Java compiler copies the number itself into
    * every class that reads it. After changing a value, every such class must be recompiled, or it
    * keeps using the old number. As a zero-based position, 5 selects the sixth entry, so it needs
    * an array of at least six entries.
    */
   public static final int ID_A0 = 5;
   /**
    * Many constants share a value; ID_A2, ID_A6, ID_D and ID_M are all 0. They are still separate
    * fields with no link between them, so editing one leaves the rest unchanged. Equal values do
    * not mean that two constants address the same array.
    */
   public static final int ID_A2 = 0;
   /**
    * Both this constant and the next hold 1, which is the second entry of whatever array they are
    * applied to. A single-entry array such as ARRAY_b accepts only position 0, so reading it at 1
    * would throw ArrayIndexOutOfBoundsException.
    */
   public static final int ID_A3 = 1;
   public static final int ID_A4 = 1;
   public static final int ID_A6 = 0;
   /**
    * 52 is in range only for an array of 53 or more entries. Most arrays in this class are far
    * shorter; ARRAY_a, for example, has 29 entries, so reading it at 52 would throw.
    */
   public static final int ID_A7 = 52;
   public static final int ID_B0 = 6;
   public static final int ID_B2 = 1;
   public static final int ID_B3 = 2;
   public static final int ID_B4 = 2;
   public static final int ID_B6 = 1;
   public static final int ID_B7 = 53;
   public static final int ID_C0 = 7;
   public static final int ID_C2 = 2;
   public static final int ID_C3 = 3;
   public static final int ID_C4 = 3;
   public static final int ID_C6 = 2;
   public static final int ID_C7 = 54;
   /**
    * ID_D through ID_J step by one from 0 to 6, covering the first seven positions in order. This
    * works only against an array of at least seven entries; ARRAY_o has exactly seven, so 6 is its
    * last valid position.
    */
   public static final int ID_D = 0;
   public static final int ID_D0 = 8;
   public static final int ID_D3 = 4;
   public static final int ID_D4 = 4;
   public static final int ID_D6 = 3;
   public static final int ID_D7 = 57;
   public static final int ID_E = 1;
   public static final int ID_E0 = 9;
   public static final int ID_E3 = 5;
   public static final int ID_E4 = 5;
   public static final int ID_E6 = 4;
   public static final int ID_E7 = 58;
   public static final int ID_F = 2;
   public static final int ID_F0 = 10;
   public static final int ID_F3 = 6;
   public static final int ID_F4 = 6;
   /**
    * The same suffix does not give a single run of values: ID_F5 to ID_H5 hold 0 to 2, then ID_J5
    * starts again at 0 and climbs to ID_Z5 at 16. As a result, ID_G5 and ID_K5 both mean position
    * 1.
    */
   public static final int ID_F5 = 0;
   public static final int ID_F6 = 5;
   public static final int ID_F7 = 59;
   public static final int ID_G = 3;
   public static final int ID_G0 = 11;
   public static final int ID_G3 = 7;
   public static final int ID_G4 = 7;
   public static final int ID_G5 = 1;
   public static final int ID_G6 = 6;
   public static final int ID_G7 = 60;
   public static final int ID_H = 4;
   public static final int ID_H0 = 12;
   public static final int ID_H3 = 8;
   public static final int ID_H4 = 8;
   public static final int ID_H5 = 2;
   public static final int ID_H6 = 7;
   public static final int ID_H7 = 61;
   public static final int ID_I = 5;
   public static final int ID_I0 = 13;
   public static final int ID_I3 = 9;
   public static final int ID_I4 = 9;
   public static final int ID_I6 = 8;
   public static final int ID_I7 = 62;
   public static final int ID_J = 6;
   public static final int ID_J0 = 14;
   public static final int ID_J4 = 10;
   public static final int ID_J5 = 0;
   public static final int ID_J6 = 9;
   public static final int ID_J7 = 63;
   public static final int ID_K0 = 15;
   public static final int ID_K3 = 0;
   public static final int ID_K5 = 1;
   public static final int ID_K6 = 10;
   /**
    * At 64, ID_K7 is the largest index constant in the class and needs an array of 65 or more
    * entries. Of the arrays here, only ARRAY_q, ARRAY_E1, ARRAY_F1, ARRAY_H1, ARRAY_I2 and
    * ARRAY_z6 are that long. ARRAY_z6 has exactly 65 entries, so 64 is its last position.
    */
   public static final int ID_K7 = 64;
   /**
    * Reading a constant such as this one does not trigger initialization of ResourceIds, because
    * Java resolves constant variables at compile time. Only touching one of the arrays initializes
    * the class, and that builds every array in one pass.
    */
   public static final int ID_L0 = 16;
   public static final int ID_L3 = 1;
   public static final int ID_L5 = 2;
   public static final int ID_L6 = 11;
   public static final int ID_M = 0;
   public static final int ID_M0 = 17;
   public static final int ID_M3 = 2;
   public static final int ID_M5 = 3;
   public static final int ID_M6 = 12;
   public static final int ID_M7 = 0;
   public static final int ID_N = 1;
   public static final int ID_N0 = 18;
   public static final int ID_N1 = 0;
   public static final int ID_N3 = 3;
   public static final int ID_N5 = 4;
   public static final int ID_N6 = 13;
   public static final int ID_N7 = 1;
   public static final int ID_O = 2;
   public static final int ID_O0 = 19;
   public static final int ID_O1 = 2;
   public static final int ID_O3 = 4;
   public static final int ID_O5 = 5;
   public static final int ID_O6 = 14;
   public static final int ID_O7 = 2;
   public static final int ID_P = 3;
   public static final int ID_P0 = 20;
   public static final int ID_P1 = 3;
   public static final int ID_P3 = 5;
   public static final int ID_P5 = 6;
   public static final int ID_P6 = 15;
   public static final int ID_Q = 4;
   public static final int ID_Q0 = 21;
   public static final int ID_Q1 = 4;
   public static final int ID_Q2 = 0;
   public static final int ID_Q3 = 6;
   public static final int ID_Q5 = 7;
   public static final int ID_Q6 = 16;
   public static final int ID_R = 5;
   public static final int ID_R0 = 22;
   public static final int ID_R1 = 5;
   public static final int ID_R3 = 10;
   public static final int ID_R5 = 8;
   public static final int ID_R6 = 17;
   public static final int ID_S = 6;
   public static final int ID_S0 = 23;
   public static final int ID_S2 = 0;
   public static final int ID_S3 = 11;
   public static final int ID_S4 = 0;
   public static final int ID_S5 = 9;
   public static final int ID_S6 = 18;
   public static final int ID_T = 7;
   public static final int ID_T0 = 24;
   public static final int ID_T1 = 0;
   public static final int ID_T2 = 1;
   public static final int ID_T5 = 10;
   public static final int ID_T6 = 19;
   public static final int ID_U = 8;
   public static final int ID_U0 = 25;
   public static final int ID_U1 = 1;
   public static final int ID_U2 = 2;
   public static final int ID_U3 = 0;
   public static final int ID_U5 = 11;
   public static final int ID_U6 = 20;
   public static final int ID_V = 9;
   public static final int ID_V0 = 26;
   public static final int ID_V2 = 3;
   public static final int ID_V3 = 1;
   public static final int ID_V5 = 12;
   public static final int ID_V6 = 21;
   /**
    * ID_M through ID_W run from 0 to 10. ID_W = 10 fits ARRAY_l, whose 11 entries end at position
    * 10, but not ARRAY_k, which has 8 entries and would throw.
    */
   public static final int ID_W = 10;
   public static final int ID_W0 = 27;
   public static final int ID_W1 = 0;
   public static final int ID_W2 = 4;
   public static final int ID_W5 = 13;
   public static final int ID_W6 = 22;
   public static final int ID_X0 = 28;
   public static final int ID_X1 = 1;
   public static final int ID_X2 = 5;
   public static final int ID_X3 = 0;
   public static final int ID_X5 = 14;
   public static final int ID_X6 = 23;
   public static final int ID_Y = 0;
   public static final int ID_Y0 = 29;
   public static final int ID_Y1 = 2;
   public static final int ID_Y2 = 6;
   public static final int ID_Y3 = 1;
   public static final int ID_Y4 = 0;
   public static final int ID_Y5 = 15;
   public static final int ID_Y6 = 24;
   public static final int ID_Z0 = 30;
   public static final int ID_Z1 = 3;
   public static final int ID_Z2 = 7;
   public static final int ID_Z5 = 16;
   public static final int ID_Z6 = 25;
   public static final int ID_a0 = 0;
   public static final int ID_a1 = 31;
   public static final int ID_a2 = 4;
   public static final int ID_a3 = 8;
   public static final int ID_a4 = 0;
   public static final int ID_a6 = 17;
   public static final int ID_a7 = 26;
   /**
    * Holds 29 entries, so valid positions run from 0 to 28. The values rise from first to last.
    * Inserting an entry in the middle shifts every later entry up by one, and any constant that
    * reads past that point would then return the neighbouring id instead of failing.
    */
   public static final int[] ARRAY_a = new int[]{2130968657, 2130968664, 2130968665, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968867, 2130968891, 2130968892, 2130968938, 2130969030, 2130969037, 2130969043, 2130969044, 2130969065, 2130969079, 2130969099, 2130969209, 2130969302, 2130969371, 2130969388, 2130969389, 2130969478, 2130969482, 2130969579, 2130969591};
   public static final int ID_b0 = 1;
   public static final int ID_b1 = 32;
   public static final int ID_b2 = 5;
   public static final int ID_b3 = 9;
   public static final int ID_b4 = 1;
   public static final int ID_b5 = 0;
   public static final int ID_b6 = 18;
   public static final int ID_b7 = 27;
   /**
    * A single-entry array, so only position 0 is valid. Its one value also opens ARRAY_J1 and
    * ARRAY_K2 at position 0, and the three arrays agree only at that position.
    */
   public static final int[] ARRAY_b = new int[]{16842931};
   public static final int ID_c0 = 2;
   public static final int ID_c1 = 33;
   public static final int ID_c2 = 6;
   public static final int ID_c3 = 10;
   public static final int ID_c5 = 1;
   public static final int ID_c6 = 19;
   public static final int ID_c7 = 28;
   /**
    * Holds one value that recurs at position 11 of ARRAY_E1, position 3 of ARRAY_Q7 and position 0
    * of ARRAY_s0. Reaching the same id therefore takes a different position in each array.
    */
   public static final int[] ARRAY_c = new int[]{16843071};
   public static final int ID_d0 = 3;
   public static final int ID_d1 = 34;
   public static final int ID_d2 = 7;
   public static final int ID_d3 = 11;
   public static final int ID_d4 = 0;
   public static final int ID_d5 = 2;
   public static final int ID_d6 = 20;
   public static final int ID_d7 = 29;
   /**
    * Has length zero, so every position, including 0, is out of range; indexing it directly throws
    * ArrayIndexOutOfBoundsException. A loop bounded by its length runs no iterations. Because new
    * int[0] creates a fresh object, this is not the same reference as any other empty array.
    */
   public static final int[] ARRAY_d = new int[0];
   public static final int ID_e0 = 4;
   public static final int ID_e1 = 35;
   public static final int ID_e2 = 8;
   public static final int ID_e3 = 12;
   public static final int ID_e4 = 1;
   public static final int ID_e5 = 3;
   public static final int ID_e6 = 21;
   public static final int ID_e7 = 30;
   /**
    * Begins with the same two values as ARRAY_a, so positions 0 and 1 read alike in both arrays.
    * At position 2 this array holds 2130968785 where ARRAY_a holds 2130968665. A position that is
    * correct for one of these arrays beyond 1 need not be correct for the other.
    */
   public static final int[] ARRAY_e = new int[]{2130968657, 2130968664, 2130968785, 2130969030, 2130969482, 2130969591};
   public static final int ID_f0 = 5;
   public static final int ID_f1 = 36;
   public static final int ID_f2 = 9;
   public static final int ID_f3 = 13;
   public static final int ID_f4 = 2;
   public static final int ID_f5 = 4;
   public static final int ID_f6 = 22;
   public static final int ID_f7 = 31;
   /**
    * Has two entries, at positions 0 and 1. Like every array here, it is final, but final fixes
    * only the reference. A write such as ARRAY_f[0] = x is legal Java, and every class that reads
    * the array sees the change for the rest of the run.
    */
   public static final int[] ARRAY_f = new int[]{2130968962, 2130969085};
   public static final int ID_g0 = 6;
   public static final int ID_g1 = 37;
   public static final int ID_g2 = 10;
   public static final int ID_g3 = 14;
   public static final int ID_g5 = 5;
   public static final int ID_g6 = 23;
   public static final int ID_g7 = 32;
   /**
    * Has eight entries. Its first value, 16842994, appears at position 1 in both ARRAY_E5 and
    * ARRAY_X7, one place later than here.
    */
   public static final int[] ARRAY_g = new int[]{16842994, 2130968714, 2130968715, 2130969198, 2130969199, 2130969298, 2130969438, 2130969440};
   public static final int ID_h0 = 7;
   public static final int ID_h1 = 39;
   public static final int ID_h2 = 11;
   public static final int ID_h3 = 15;
   public static final int ID_h4 = 0;
   public static final int ID_h5 = 6;
   public static final int ID_h6 = 24;
   public static final int ID_h7 = 33;
   /**
    * Holds the same six values in the same order as ARRAY_z5, but the two fields refer to separate
    * arrays. ARRAY_h == ARRAY_z5 is false while Arrays.equals(ARRAY_h, ARRAY_z5) is true, and a
    * change to one leaves the other as it was.
    */
   public static final int[] ARRAY_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   public static final int ID_i0 = 8;
   public static final int ID_i1 = 40;
   public static final int ID_i2 = 12;
   public static final int ID_i3 = 16;
   public static final int ID_i4 = 1;
   public static final int ID_i5 = 7;
   public static final int ID_i6 = 25;
   public static final int ID_i7 = 34;
   public static final int[] ARRAY_i = new int[]{16842960, 16843161};
   public static final int ID_j0 = 9;
   public static final int ID_j1 = 41;
   public static final int ID_j2 = 15;
   public static final int ID_j3 = 19;
   public static final int ID_j4 = 2;
   public static final int ID_j5 = 8;
   public static final int ID_j7 = 35;
   /**
    * 16843161 is at position 0 here, at position 1 in ARRAY_i, and is the only entry of ARRAY_A5.
    */
   public static final int[] ARRAY_j = new int[]{16843161, 16843849, 16843850, 16843851};
   public static final int ID_k0 = 10;
   public static final int ID_k2 = 16;
   public static final int ID_k3 = 20;
   public static final int ID_k5 = 9;
   public static final int ID_k6 = 0;
   public static final int ID_k7 = 36;
   /**
    * 2130968938 is at position 3 here because three smaller values come before it. The same value
    * is at 12 in ARRAY_a and at 1 in ARRAY_l.
    */
   public static final int[] ARRAY_k = new int[]{16842964, 16843919, 16844096, 2130968938, 2130968963, 2130969188, 2130969189, 2130969471};
   public static final int ID_l = 0;
   public static final int ID_l0 = 11;
   public static final int ID_l1 = 0;
   public static final int ID_l6 = 1;
   public static final int ID_l7 = 37;
   public static final int ID_m = 1;
   public static final int ID_m0 = 12;
   public static final int ID_m1 = 1;
   public static final int ID_m2 = 0;
   /**
    * ID_m2, ID_m3 and ID_m4 all hold 0, so their names alone cannot tell a reader which array each
    * one is meant for.
    */
   public static final int ID_m3 = 0;
   public static final int ID_m4 = 0;
   public static final int ID_m6 = 2;
   public static final int ID_m7 = 38;
   public static final int ID_n = 2;
   public static final int ID_n0 = 13;
   public static final int ID_n1 = 2;
   public static final int ID_n3 = 1;
   public static final int ID_n4 = 1;
   public static final int ID_n6 = 3;
   public static final int ID_n7 = 39;
   public static final int ID_o = 3;
   public static final int ID_o0 = 14;
   public static final int ID_o1 = 3;
   public static final int ID_o2 = 0;
   public static final int ID_o3 = 2;
   public static final int ID_o4 = 2;
   public static final int ID_o6 = 4;
   public static final int ID_o7 = 40;
   public static final int ID_p = 4;
   public static final int ID_p0 = 15;
   public static final int ID_p1 = 4;
   public static final int ID_p2 = 1;
   public static final int ID_p5 = 0;
   public static final int ID_p6 = 5;
   public static final int ID_p7 = 41;
   /**
    * Has seven entries. 2130969421 sits at position 4 and 2130969443 at position 6. In ARRAY_l3
    * those same two values sit at positions 1 and 2.
    */
   public static final int[] ARRAY_k1 = new int[]{2130968733, 2130968752, 2130968753, 2130968754, 2130969421, 2130969441, 2130969443};
   public static final int ID_q = 5;
   public static final int ID_q0 = 16;
   public static final int ID_q1 = 5;
   public static final int ID_q3 = 1;
   public static final int ID_q5 = 1;
   public static final int ID_q6 = 6;
   public static final int ID_q7 = 42;
   /**
    * Has eleven entries, at positions 0 to 10. The values 2130969341, 2130969343 and 2130969344
    * end this array at positions 8 to 10 and open ARRAY_z2 at positions 0 to 2.
    */
   public static final int[] ARRAY_l = new int[]{2130968666, 2130968938, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130969038, 2130969341, 2130969343, 2130969344};
   public static final int ID_r = 6;
   public static final int ID_r1 = 6;
   public static final int ID_r3 = 2;
   public static final int ID_r5 = 2;
   public static final int ID_r6 = 7;
   public static final int ID_r7 = 43;
   public static final int ID_s = 7;
   public static final int ID_s3 = 3;
   public static final int ID_s5 = 3;
   public static final int ID_s6 = 8;
   public static final int ID_s7 = 44;
   /**
    * Has four entries. Its first value, 16843074, appears at position 2 of ARRAY_C5.
    */
   public static final int[] ARRAY_n = new int[]{16843074, 2130969573, 2130969574, 2130969575};
   public static final int ID_t0 = 3;
   public static final int ID_t2 = 0;
   public static final int ID_t3 = 4;
   public static final int ID_t5 = 4;
   public static final int ID_t6 = 9;
   public static final int ID_t7 = 45;
   /**
    * Has seven entries. 16842804 at position 0 is also the first entry of ARRAY_p, ARRAY_u0,
    * ARRAY_L7, ARRAY_Q7 and ARRAY_g4. These arrays agree at position 0 and differ after it.
    */
   public static final int[] ARRAY_o = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
   public static final int ID_u1 = 0;
   public static final int ID_u2 = 1;
   public static final int ID_u3 = 6;
   public static final int ID_u5 = 5;
   public static final int ID_u6 = 10;
   public static final int ID_u7 = 46;
   /**
    * Has 21 entries, at positions 0 to 20. 2130969009 is at position 15 here but at 12 in
    * ARRAY_j6. 2130969557 is the last entry of both arrays, at position 20 here and 15 there.
    */
   public static final int[] ARRAY_p = new int[]{16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968919, 2130968920, 2130968921, 2130968922, 2130968924, 2130968925, 2130968926, 2130968927, 2130968987, 2130969009, 2130969018, 2130969122, 2130969191, 2130969529, 2130969557};
   /**
    * Names that differ only by a trailing digit can hold unrelated values: ID_v and ID_v0 are both
    * 0, ID_v1 is 1, ID_v2 is 2 and ID_v3 is 7. Look up the exact constant rather than inferring
    * its value from its neighbours.
    */
   public static final int ID_v = 0;
   public static final int ID_v0 = 0;
   public static final int ID_v1 = 1;
   public static final int ID_v2 = 2;
   public static final int ID_v3 = 7;
   public static final int ID_v5 = 6;
   public static final int ID_v6 = 12;
   public static final int ID_v7 = 47;
   /**
    * Positions 2 to 14 hold the consecutive values 2130968576 to 2130968588, so within that
    * stretch position p holds 2130968574 + p; for example, p = 2 gives 2130968576. The pattern
    * stops at position 15, which holds 2130968590. This array is long enough for every index
    * constant in the class, up to 64.
    */
   public static final int[] ARRAY_q = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968612, 2130968617, 2130968618, 2130968619, 2130968620, 2130968650, 2130968690, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968717, 2130968718, 2130968731, 2130968740, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968806, 2130968807, 2130968814, 2130968839, 2130968882, 2130968887, 2130968888, 2130968893, 2130968895, 2130968930, 2130968931, 2130968934, 2130968935, 2130968937, 2130969043, 2130969077, 2130969194, 2130969195, 2130969196, 2130969197, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969348, 2130969349, 2130969350, 2130969370, 2130969372, 2130969393, 2130969395, 2130969396, 2130969397, 2130969414, 2130969417, 2130969419, 2130969420, 2130969453, 2130969454, 2130969494, 2130969540, 2130969542, 2130969543, 2130969544, 2130969546, 2130969547, 2130969548, 2130969549, 2130969552, 2130969553, 2130969593, 2130969594, 2130969595, 2130969596, 2130969626, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645};
   public static final int ID_w = 1;
   public static final int ID_w0 = 1;
   public static final int ID_w3 = 8;
   public static final int ID_w5 = 7;
   public static final int ID_w6 = 14;
   public static final int ID_w7 = 48;
   /**
    * Has 21 entries. 16843191 to 16843194 sit at positions 1 to 4 here but at 0 to 3 in ARRAY_y3.
    * 2130969423 and 2130969426 sit at positions 17 and 18.
    */
   public static final int[] ARRAY_r = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968666, 2130968667, 2130968846, 2130968938, 2130969065, 2130969067, 2130969068, 2130969069, 2130969072, 2130969073, 2130969404, 2130969423, 2130969426, 2130969474, 2130969475};
   public static final int ID_x0 = 2;
   public static final int ID_x1 = 0;
   public static final int ID_x3 = 9;
   public static final int ID_x7 = 49;
   /**
    * Has nine entries. Positions 1 to 6 hold the consecutive values 16843052 to 16843057.
    */
   public static final int[] ARRAY_s = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969386, 2130969476};
   public static final int ID_y0 = 3;
   public static final int ID_y1 = 1;
   public static final int ID_y6 = 0;
   public static final int ID_y7 = 50;
   public static final int[] ARRAY_t = new int[]{2130969465, 2130969466, 2130969468, 2130969469};
   public static final int ID_z0 = 4;
   public static final int ID_z1 = 2;
   public static final int ID_z3 = 0;
   public static final int ID_z4 = 0;
   public static final int ID_z7 = 51;
   public static final int[] ARRAY_u = new int[]{2130969186, 2130969187};
   public static final int[] ARRAY_x = new int[]{16843033, 2130969456, 2130969577, 2130969578};
   public static final int[] ARRAY_C = new int[]{2130968658, 2130968668, 2130968670, 2130969045, 2130969256, 2130969327, 2130969625};
   public static final int[] ARRAY_K = new int[]{16843065, 2130969035, 2130969080, 2130969267, 2130969430, 2130969432, 2130969603, 2130969606, 2130969608};
   /**
    * A single-entry array, so only position 0 can be read.
    */
   public static final int[] ARRAY_X = new int[]{2130969094};
   public static final int[] ARRAY_Z = new int[]{16843039, 16843840, 2130968666, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968683, 2130968684, 2130968685, 2130969025, 2130969341, 2130969343, 2130969344, 2130969347, 2130969423, 2130969426};
   public static final int[] ARRAY_r0 = new int[]{2130968624};
   public static final int[] ARRAY_s0 = new int[]{16843071, 16843072, 2130968721, 2130968722, 2130968723, 2130968725, 2130968726, 2130968727, 2130968830, 2130968831, 2130968833, 2130968834, 2130968836};
   /**
    * Has 42 entries, so 41 is its last valid position and 42 would throw.
    */
   public static final int[] ARRAY_u0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968734, 2130968735, 2130968738, 2130968739, 2130968741, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968756, 2130968757, 2130968758, 2130968760, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968952, 2130969036, 2130969066, 2130969071, 2130969404, 2130969423, 2130969426, 2130969434, 2130969554, 2130969558};
   public static final int[] ARRAY_s1 = new int[]{2130969081, 2130969083, 2130969084};
   public static final int[] ARRAY_t1 = new int[]{2130968774, 2130968777};
   public static final int[] ARRAY_w1 = new int[]{2130968775, 2130969234, 2130969422};
   /**
    * Has 20 entries, at positions 0 to 19, and its values rise throughout.
    */
   public static final int[] ARRAY_A1 = new int[]{2130968789, 2130968790, 2130968837, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968974, 2130969020, 2130969259, 2130969409, 2130969411, 2130969472, 2130969579, 2130969581, 2130969582, 2130969592};
   public static final int[] ARRAY_B1 = new int[]{2130969130, 2130969131};
   public static final int[] ARRAY_C1 = new int[]{16843173, 16843551, 2130968625};
   public static final int[] ARRAY_D1 = new int[]{16843015, 2130968712, 2130968719, 2130968720};
   /**
    * 16843551 is at position 13 here. In ARRAY_H1 it is at 15, because that array adds 16843189
    * and 16843190 before it.
    */
   public static final int[] ARRAY_E1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968672, 2130968673, 2130968674, 2130968729, 2130968819, 2130968820, 2130968918, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969292, 2130969293, 2130969356, 2130969364, 2130969612, 2130969614, 2130969627};
   public static final int[] ARRAY_F1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968672, 2130968673, 2130968674, 2130968729, 2130968816, 2130968819, 2130968820, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969124, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969185};
   public static final int[] ARRAY_G1 = new int[]{2130968822, 2130969368};
   /**
    * The offset from ARRAY_E1 is not fixed. It is two positions up to the point where this array
    * adds 2130968881, and three positions after that. For example, 2130968918 is at 34 in ARRAY_E1
    * and at 37 here. 2130969627, the last entry of ARRAY_E1, is absent from this array.
    */
   public static final int[] ARRAY_H1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968672, 2130968673, 2130968674, 2130968729, 2130968819, 2130968820, 2130968881, 2130968918, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969292, 2130969293, 2130969356, 2130969364, 2130969612, 2130969614};
   public static final int[] ARRAY_I1 = new int[]{2130969118, 2130969470};
   public static final int[] ARRAY_J1 = new int[]{16842931, 2130969127, 2130969128, 2130969129, 2130969174, 2130969183, 2130969184};
   public static final int[] ARRAY_K1 = new int[]{2130968649, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968868, 2130968869};
   public static final int[] ARRAY_L1 = new int[]{2130968647, 2130968648, 2130968671, 2130968792, 2130968923, 2130969024, 2130969452, 2130969561};
   public static final int[] ARRAY_M1 = new int[]{2130968788, 2130968938, 2130968972, 2130969036, 2130969434, 2130969439};
   public static final int[] ARRAY_S1 = new int[]{2130968675, 2130968676};
   public static final int[] ARRAY_V1 = new int[]{16842766, 2130968666, 2130968667, 2130968689, 2130968938, 2130968952, 2130968980, 2130968981, 2130969036, 2130969046, 2130969258, 2130969387, 2130969404, 2130969423, 2130969426, 2130969434, 2130969621};
   /**
    * Its single value equals position 0 of ARRAY_S1. The two arrays agree only there, since
    * ARRAY_S1 also has a position 1.
    */
   public static final int[] ARRAY_l2 = new int[]{2130968675};
   public static final int[] ARRAY_n2 = new int[]{2130969108, 2130969192};
   public static final int[] ARRAY_q2 = new int[]{2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016};
   public static final int[] ARRAY_r2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969008, 2130969017, 2130969018, 2130969019, 2130969619};
   public static final int[] ARRAY_s2 = new int[]{16843017, 16843264, 2130969021};
   public static final int[] ARRAY_w2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   public static final int[] ARRAY_x2 = new int[]{16843173, 16844052};
   public static final int[] ARRAY_y2 = new int[]{2130968627, 2130968706, 2130968838, 2130968858, 2130969339, 2130969405, 2130969406, 2130969407, 2130969629};
   public static final int[] ARRAY_z2 = new int[]{2130969341, 2130969343, 2130969344, 2130969347};
   public static final int[] ARRAY_D2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968860, 2130969023, 2130969292, 2130969294, 2130969612, 2130969614};
   /**
    * Matches ARRAY_G2 for its first 16 positions, 0 to 15, and both arrays have 20 entries. From
    * position 16 on they differ by one: this array holds 2130969631 at 16 where ARRAY_G2 holds
    * 2130969630.
    */
   public static final int[] ARRAY_E2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968860, 2130969023, 2130969292, 2130969294, 2130969612, 2130969614, 2130969631, 2130969632, 2130969633, 2130969634};
   public static final int[] ARRAY_F2 = new int[]{2130968860, 2130968918, 2130969023, 2130969116, 2130969294, 2130969356, 2130969358, 2130969359, 2130969360, 2130969361, 2130969446, 2130969612};
   public static final int[] ARRAY_G2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968860, 2130969023, 2130969292, 2130969294, 2130969612, 2130969614, 2130969630, 2130969631, 2130969632, 2130969633};
   public static final int[] ARRAY_H2 = new int[]{2130969023, 2130969294, 2130969295, 2130969296, 2130969330, 2130969332, 2130969333, 2130969616, 2130969617, 2130969618};
   /**
    * Has 68 entries, so it accepts every index constant in the class. 2130969163 is absent, so the
    * values just after 2130969162 are not one step apart.
    */
   public static final int[] ARRAY_I2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968672, 2130968673, 2130968674, 2130968729, 2130968819, 2130968820, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969257, 2130969261, 2130969266, 2130969270};
   public static final int[] ARRAY_J2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968892, 2130968894, 2130969262, 2130969433};
   public static final int[] ARRAY_K2 = new int[]{16842931, 16842996, 16842997, 16843137};
   public static final int[] ARRAY_L2 = new int[]{2130969078, 2130969082};
   public static final int[] ARRAY_M2 = new int[]{16843436, 16843437};
   public static final int[] ARRAY_N2 = new int[]{2130968659, 2130968660, 2130968661, 2130968662};
   public static final int[] ARRAY_O2 = new int[]{2130969211, 2130969212, 2130969213, 2130969214, 2130969215};
   public static final int[] ARRAY_P2 = new int[]{16843296};
   public static final int[] ARRAY_l3 = new int[]{2130968732, 2130969421, 2130969443};
   public static final int[] ARRAY_p3 = new int[]{16843277, 2130968870, 2130968871, 2130968872, 2130968873, 2130969308, 2130969394, 2130969646, 2130969647, 2130969648};
   public static final int[] ARRAY_y3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969092, 2130969101, 2130969102, 2130969109, 2130969110, 2130969114};
   public static final int[] ARRAY_J3 = new int[]{16843237, 2130968724, 2130968734, 2130968736, 2130968737, 2130968738, 2130969404, 2130969423, 2130969426, 2130969467, 2130969474, 2130969475};
   /**
    * Holds the same two values as ARRAY_W3 but is a separate array. Its second value, at position
    * 1, is the only entry of ARRAY_D5, where it sits at position 0.
    */
   public static final int[] ARRAY_T3 = new int[]{2130968719, 2130969622};
   public static final int[] ARRAY_W3 = new int[]{2130968719, 2130969622};
   public static final int[] ARRAY_Z3 = new int[]{2130969423, 2130969426};
   public static final int[] ARRAY_c4 = new int[]{16843958, 16844159, 2130969191};
   public static final int[] ARRAY_g4 = new int[]{16842804, 16844159, 2130969191};
   public static final int[] ARRAY_k4 = new int[]{2130968776, 2130969117};
   public static final int[] ARRAY_l4 = new int[]{2130969301, 2130969479, 2130969580};
   public static final int[] ARRAY_p4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
   /**
    * Has 23 entries, at positions 0 to 22.
    */
   public static final int[] ARRAY_q4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968626, 2130968823, 2130969072, 2130969073, 2130969329, 2130969431, 2130969598};
   public static final int[] ARRAY_s4 = new int[]{2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276};
   public static final int[] ARRAY_t4 = new int[]{2130968628, 2130968918, 2130969291, 2130969293, 2130969356, 2130969612};
   public static final int[] ARRAY_u4 = new int[]{2130969331, 2130969334};
   public static final int[] ARRAY_v4 = new int[]{2130968631, 2130968859, 2130969124, 2130969277, 2130969292, 2130969435};
   public static final int[] ARRAY_w4 = new int[]{2130968874, 2130969125};
   public static final int[] ARRAY_x4 = new int[]{2130969526, 2130969527, 2130969528};
   public static final int[] ARRAY_y4 = new int[]{2130968666, 2130968938, 2130969091, 2130969096, 2130969097, 2130969100, 2130969112, 2130969113, 2130969114, 2130969121, 2130969263};
   public static final int[] ARRAY_K4 = new int[]{2130969029, 2130969264};
   public static final int[] ARRAY_L4 = new int[]{16842964, 16842973, 16843039, 2130968938, 2130969029, 2130969091, 2130969093, 2130969095, 2130969096, 2130969097, 2130969098, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969111, 2130969114, 2130969263, 2130969423, 2130969426};
   public static final int[] ARRAY_M4 = new int[]{2130968773, 2130969525};
   public static final int[] ARRAY_N4 = new int[]{2130968915, 2130968916, 2130968917, 2130969190, 2130969253, 2130969260, 2130969297, 2130969306, 2130969335, 2130969599, 2130969600, 2130969601};
   public static final int[] ARRAY_O4 = new int[]{16843126, 16843465, 2130969338};
   public static final int[] ARRAY_P4 = new int[]{2130969464};
   public static final int[] ARRAY_Q4 = new int[]{16842972, 16843551, 2130969163, 2130969292, 2130969627};
   public static final int[] ARRAY_R4 = new int[]{2130969234};
   public static final int[] ARRAY_T4 = new int[]{2130969268, 2130969624};
   public static final int[] ARRAY_U4 = new int[]{2130969340, 2130969346};
   public static final int[] ARRAY_V4 = new int[]{16842948, 16842987, 16842993, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130969126, 2130969403, 2130969451, 2130969457};
   public static final int[] ARRAY_W4 = new int[]{2130969087};
   public static final int[] ARRAY_X4 = new int[]{2130968682};
   public static final int[] ARRAY_Z4 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968778, 2130968815, 2130968875, 2130969026, 2130969074, 2130969123, 2130969390, 2130969391, 2130969412, 2130969413, 2130969477, 2130969486, 2130969628};
   public static final int[] ARRAY_a5 = new int[]{2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851};
   public static final int[] ARRAY_l5 = new int[]{2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130969423, 2130969426, 2130969474, 2130969475};
   public static final int[] ARRAY_m5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969027, 2130969028, 2130969119, 2130969120, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969570, 2130969571, 2130969572, 2130969576, 2130969603, 2130969604, 2130969605, 2130969607};
   public static final int[] ARRAY_n5 = new int[]{2130969448, 2130969449, 2130969450};
   public static final int[] ARRAY_o5 = new int[]{16843039, 2130968610, 2130968629, 2130968663, 2130968666, 2130968667, 2130968938, 2130969254};
   public static final int[] ARRAY_x5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969371};
   public static final int[] ARRAY_y5 = new int[]{16842960, 2130968821};
   public static final int[] ARRAY_z5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   public static final int[] ARRAY_A5 = new int[]{16843161};
   public static final int[] ARRAY_B5 = new int[]{2130968876};
   public static final int[] ARRAY_C5 = new int[]{16843044, 16843045, 16843074, 2130969437, 2130969455, 2130969490, 2130969491, 2130969495, 2130969567, 2130969568, 2130969569, 2130969602, 2130969609, 2130969610};
   public static final int[] ARRAY_D5 = new int[]{2130969622};
   public static final int[] ARRAY_E5 = new int[]{16842754, 16842994, 16843087};
   /**
    * Has 26 entries. Position p holds 2130969498 + p for p from 0 to 22. From position 23 on, each
    * value is one higher than that, so position 23 holds 2130969522.
    */
   public static final int[] ARRAY_I5 = new int[]{2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969522, 2130969523, 2130969524};
   public static final int[] ARRAY_j6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969009, 2130969018, 2130969529, 2130969557};
   public static final int[] ARRAY_x6 = new int[]{2130969555};
   /**
    * Has exactly 65 entries, which makes 64 its last position and the largest index constant in
    * the class just fits.
    */
   public static final int[] ARRAY_z6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968964, 2130969031, 2130969032, 2130969033, 2130969034, 2130969039, 2130969040, 2130969041, 2130969042, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969365, 2130969366, 2130969367, 2130969383, 2130969384, 2130969385, 2130969423, 2130969426, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969483, 2130969484, 2130969485};
   public static final int[] ARRAY_L7 = new int[]{16842804, 2130968950, 2130968951};
   public static final int[] ARRAY_P7 = new int[]{16842927, 16843072, 2130968713, 2130968786, 2130968787, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130969209, 2130969210, 2130969255, 2130969263, 2130969299, 2130969300, 2130969371, 2130969478, 2130969480, 2130969481, 2130969579, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590};
   public static final int[] ARRAY_Q7 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968666};
   /**
    * Every entry here equals the entry one place later in ARRAY_D2: for positions 0 to 10,
    * ARRAY_R7[p] equals ARRAY_D2[p + 1]. ARRAY_D2 also has six more entries at its end.
    */
   public static final int[] ARRAY_R7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
   public static final int[] ARRAY_S7 = new int[]{16842960, 2130968656, 2130968817, 2130968818, 2130968933, 2130969125, 2130969289, 2130969356, 2130969458, 2130969611, 2130969613};
   public static final int[] ARRAY_T7 = new int[]{2130968821, 2130969399, 2130969400, 2130969401, 2130969402};
   public static final int[] ARRAY_U7 = new int[]{16842752, 16842970, 2130969342, 2130969345, 2130969559};
   public static final int[] ARRAY_V7 = new int[]{16842964, 2130968666, 2130968667};
   /**
    * Its one value, 16842948, is also position 0 of ARRAY_E1, ARRAY_F1, ARRAY_H1 and ARRAY_V4, and
    * position 1 of ARRAY_J2.
    */
   public static final int[] ARRAY_W7 = new int[]{16842948};
   /**
    * No array initializer here refers to another field. The textual order in which Java builds the
    * arrays during class initialization therefore changes no value, and fields can be moved or
    * re-sorted without effect.
    */
   public static final int[] ARRAY_X7 = new int[]{16842960, 16842994, 16842995};
}
