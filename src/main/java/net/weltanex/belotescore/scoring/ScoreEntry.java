/*
 * Holds one score entry. The points and tracked flag are fixed at construction, while confirmation
 * and bonus can change later. Visibility is set only through the full constructor.
 */
package net.weltanex.belotescore.scoring;

public final class ScoreEntry {

    private final int points;

    private boolean confirmed;

    private boolean visible;

    private final boolean tracked;

    /**
     * Nullable; null means no bonus has been set.
     */
    private Integer bonus;

    public ScoreEntry(int points, boolean confirmed, boolean visible, boolean tracked, Integer bonus) {
        this.points = points;
        this.confirmed = confirmed;
        this.visible = visible;
        this.tracked = tracked;
        this.bonus = bonus;
    }

    /**
     * Shorthand for an entry that is visible, not tracked and has no bonus.
     */
    public ScoreEntry(int points, boolean confirmed) {
        this(points, confirmed, true, false, null);
    }

    public final int getPoints() {
        return points;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final boolean isTracked() {
        return tracked;
    }

    public final Integer getBonus() {
        return bonus;
    }

    public final boolean isConfirmed() {
        return confirmed;
    }

    /**
     * Passing null clears any bonus.
     */
    public final void setBonus(Integer bonus) {
        this.bonus = bonus;
    }

    public final void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
