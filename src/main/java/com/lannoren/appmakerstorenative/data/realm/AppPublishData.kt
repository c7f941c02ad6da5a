/*
 * Holds just one nullable id, which starts out as null.
 */
package com.lannoren.appmakerstorenative.data.realm

class AppPublishData(var id: Long? = null)
