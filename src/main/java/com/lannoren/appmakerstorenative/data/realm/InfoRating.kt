/*
 * Holds a nullable id and a rate stored as a string.
 */
package com.lannoren.appmakerstorenative.data.realm

class InfoRating(var id: Long? = null, var rate: String? = null)
