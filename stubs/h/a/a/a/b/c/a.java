package h.a.a.a.b.c;

/** Stand-in for the maker's ad library (not served; its own obfuscated name): marks an ad host activity. */
public interface a {
}
