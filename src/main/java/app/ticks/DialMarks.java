/*
 * Two options, each carrying a fixed integer: 90 and 30.
 */
package app.ticks;

public enum DialMarks {

  quarter(90),
  full(30);
  public int value;
  DialMarks(int aValue) {
    value = aValue;
  }
}
