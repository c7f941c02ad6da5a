/*
 * Holds a nullable id, email and name, each null by default.
 */
package com.lannoren.appmakerstorenative.data.user_realm

class RealmUser(var id: Long? = null, var email: String? = null, var name: String? = null)
