package app.token

import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import kotlin.reflect.KClass

class TokenValue(type: KClass<*>) : Qualifier {

    override val value: String = type.getFullName()

    /**
     * Equality and hashing use only value, the full name Koin gives the type, so tokens with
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
