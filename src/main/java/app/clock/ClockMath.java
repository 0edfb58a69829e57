package app.clock;

public final class ClockMath {

    /**
     * @param angle angle in degrees
     * @return radius * cos(angle) shifted by offset
     */
    public static double coordinateForAngle(double angle, double radius, double offset) {
        // For example, angle 0, radius 100 and offset 50 give 150; angle 90 gives about 50.
        return Math.cos(Math.toRadians(angle)) * radius + offset;
    }
}
