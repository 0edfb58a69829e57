/*
 * Three options, mapped in order to the integers 0, 1 and 2.
 */
package app.ticks;

public enum MarkerShape {

  line(0),
  circle(1),
  square(2);
  public int value;
  MarkerShape(int aValue) {
    value = aValue;
  }
}
