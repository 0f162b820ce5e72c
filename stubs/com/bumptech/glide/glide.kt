// Stand-in for the minified Firebase auth result converter (SignInResult to channel list).
package com.bumptech.glide

import authinternal.SignInResult

object d_2 {
    @JvmStatic fun U(result: SignInResult?): List<Any?>? = result?.let { arrayListOf(it.user, it.factor) }
}
