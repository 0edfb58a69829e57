package clock;

import java.util.Objects;

public final class Clock2 {
    public final String timeZone;
    public final int clockId;

    // Bit 1 of the mask drops timeZone, bit 2 drops clockId.
    public Clock2(String timeZone, int clockId, int mask) {
        // Mask 3 clears both fields, so the no-argument constructor always yields a null zone and
        // id 0.
        String s = (mask & 1) != 0 ? null : timeZone;
        int i = (mask & 2) != 0 ? 0 : clockId;
        this.timeZone = s;
        this.clockId = i;
    }

    public Clock2() {
        this(null, 0, 3);
    }

    public Clock2(String timeZone, int clockId) {
        this.timeZone = timeZone;
        this.clockId = clockId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Clock2)) {
            return false;
        }
        Clock2 other = (Clock2) o;
        if (!Objects.equals(this.timeZone, other.timeZone)) {
            return false;
        }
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
        return new StringBuilder("Clock(timeZone=").append((Object) this.timeZone).append(", id=").append(this.clockId).append(')').toString();
    }
}
