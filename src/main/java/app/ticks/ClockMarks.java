/*
 * Three options, each carrying a fixed integer: 90, 6 and 30.
 */
package app.ticks;

public enum ClockMarks {

  quarter(90),
  full(6),
  twelve(30);
  public int value;
  ClockMarks(int aValue) {
    value = aValue;
  }
}
