/*
 * Three options, mapped in order to the integers -1, 0 and 1.
 */
package app.ticks;

public enum NumeralStyle {

  none(-1),
  roman(0),
  arabic(1);
  public int value;
  NumeralStyle(int aValue) {
    value = aValue;
  }

}
