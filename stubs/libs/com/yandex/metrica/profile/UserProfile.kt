// Stand-in for AppMetrica's user profile (com.yandex.metrica.profile): named string attributes kept in memory.
package com.yandex.metrica.profile

class UserProfile private constructor(val attributes: Map<String, String>) {
    class Builder {
        private val attributes = mutableMapOf<String, String>()
        fun apply(update: StringAttribute.Update) = also { attributes[update.name] = update.value }
        fun build() = UserProfile(attributes.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class StringAttribute(private val name: String) {
    class Update(val name: String, val value: String)
    /**
     * Only withValue exists here; AppMetrica's StringAttribute also offers withValueIfUndefined
     * and withValueReset.
     */
    fun withValue(value: String) = Update(name, value)
}

object Attribute {
    @JvmStatic
    fun customString(key: String) = StringAttribute(key)
}
