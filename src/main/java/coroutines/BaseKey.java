/*
 * Stateless key whose single shared INSTANCE serves as the key value.
 */
package coroutines;

public final class BaseKey implements ContextKey {
    public static final BaseKey INSTANCE = new BaseKey();
}
