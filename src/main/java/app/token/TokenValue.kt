package app.token

import codec.TokenCodec

class TokenValue(type: kotlin.jvm.internal.d) : Token {

    override val value: String = TokenCodec.nameOf(type)

    /**
     * Equality and hashing use only value, the name TokenCodec gives the type, so tokens with
     * equal names are equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true;
        if (obj == null || javaClass != obj.javaClass) return false
        val second: TokenValue = obj as TokenValue;
        if (value != second.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "q:'" + value + '\''
    }

}
