/*
 * Property delegate that holds one value: reading it throws IllegalStateException until it is
 * assigned, and any assignment made after a non-null value is stored also throws.
 */
package app.common

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NotNullVar<T> : ReadWriteProperty<Any?, T> {

    private var value: T? = null

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (this.value != null) {
            throw IllegalStateException("${property.name} not initialized")
        }

        this.value = value
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("${property.name} not initialized")
    }
}
