/*
 * Holds a nullable id and status string, null by default.
 */
package com.lannoren.appmakerstorenative.data.realm

class RealmAppStatus(var id: Long? = null, var status: String? = null)
