/*
 * Wraps a Kotlin function as a Java Predicate; test casts the result to Boolean, so a null result
 * throws NullPointerException and a non-Boolean one ClassCastException.
 */
package storage;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/** A java.util.function.Predicate answering with a Kotlin function's Boolean result. */
public final class LambdaPredicate implements Predicate<Object> {
    private final Function1<Object, ?> function;

    public LambdaPredicate(int kind, Function1<Object, ?> function) {
        this.function = function;
    }

    @Override
    public boolean test(Object item) {
        return (Boolean) function.invoke(item);
    }
}
