/*
 * A saved world clock as a value: a time-zone id that may be null and a numeric id, compared and
 * hashed on both fields. The mask constructor fills defaults, and the two-field one takes values
 * as given.
 */
package clock;

import java.util.Objects;

public final class WorldClock {
    public final String timeZone;
    public final int clockId;

    // Bit 1 of the mask drops timeZone, bit 2 drops clockId.
    public WorldClock(String timeZone, int clockId, int mask) {
        // Mask 3 clears both fields, so the no-argument constructor always yields a null zone and
        // id 0.
        this.timeZone = (mask & 1) != 0 ? null : timeZone;
        // With mask 2, WorldClock("UTC", 5, 2) keeps the zone and sets the id to 0.
        this.clockId = (mask & 2) != 0 ? 0 : clockId;
    }

    public WorldClock() {
        this(null, 0, 3);
    }

    /**
     * The form used both for rows read back from the table and for new clocks made with id 0.
     */
    public WorldClock(String timeZone, int clockId) {
        this.timeZone = timeZone;
        this.clockId = clockId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorldClock)) {
            return false;
        }
        WorldClock other = (WorldClock) o;
        if (!Objects.equals(this.timeZone, other.timeZone)) {
            return false;
        }
        // Two clocks with the same zone but different ids are unequal.
        return this.clockId == other.clockId;
    }

    @Override
    public int hashCode() {
        String zone = this.timeZone;
        // A null zone hashes as 0, matching equals treating two null zones as equal. Example: zone
        // null, id 5 gives 0 * 31 + 5 = 5.
        return ((zone == null ? 0 : zone.hashCode()) * 31) + this.clockId;
    }

    @Override
    public String toString() {
        // The default clock prints as Clock(timeZone=null, id=0).
        return new StringBuilder("Clock(timeZone=").append(this.timeZone).append(", id=").append(this.clockId).append(')').toString();
    }
}
