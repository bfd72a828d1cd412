/*
 * Declares an empty final class that holds no constants or methods.
 */
package com.meltezo.map;

public final class R$layout {
}
