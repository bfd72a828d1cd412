/*
 * Declares an empty final class containing no fields or methods whatsoever.
 */
package com.meltezo.map;

public final class R$string {
}
