// Stand-in for Play services Preconditions under its minified name.
package com.google.android.gms.common.internal

object C_2 {
    @JvmStatic fun <T> f(value: T?): T = value ?: throw NullPointerException("null reference")
    @JvmStatic fun d(value: String?): String = if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null") else value
}
