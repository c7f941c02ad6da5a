/*
 * A mutable holder for a single nullable id, null by default.
 */
package com.lannoren.appmakerstorenative.data.entity

class AppCredentials(var id: Long? = null)
