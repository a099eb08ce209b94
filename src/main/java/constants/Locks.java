/*
 * Five shared Lock instances, created at class load, for code that needs to lock on a common
 * object.
 */
package constants;

import sync.Lock;

public abstract class Locks {
    public static final Lock mutexA = new Lock();
    public static final Lock mutexB = new Lock();
    public static final Lock mutexC = new Lock();
    public static final Lock mutexD = new Lock();
    public static final Lock mutexE = new Lock();
}
