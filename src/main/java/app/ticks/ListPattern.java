/*
 * Two options, each carrying a fixed integer: -1 and 0.
 */
package app.ticks;

public enum ListPattern {

  regular(-1),
  alternate(0);
  public int value;
  ListPattern(int aValue) {
    value = aValue;
  }
}
