/*
 * Message event kinds; getNumber returns each constant's stored number rather than its ordinal, so
 * reordering the constants keeps the numbers.
 */
package messaging.events;

public enum MessageEvent implements y6.c {
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2);

  public final int value;

  MessageEvent(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}
