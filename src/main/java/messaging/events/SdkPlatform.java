/*
 * Client platform kinds; getNumber returns the stored number, with UNKNOWN_OS as 0.
 */
package messaging.events;

public enum SdkPlatform implements y6.c {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3);

  public final int value;

  SdkPlatform(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}
