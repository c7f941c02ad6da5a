/*
 * A mutable holder for a single nullable id, null by default.
 */
package com.lannoren.appmakerstorenative.data.realm

class RealmAppContent(var id: Long? = null)
