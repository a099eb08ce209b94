package messaging.events;

/**
 * Message kinds; getNumber returns the stored number rather than the ordinal, so reordering the
 * constants keeps the numbers.
 */
public enum MessageType implements y6.c {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3);

  public final int value;

  MessageType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}
