/*
 * Holds just one nullable id, which starts out as null.
 */
package com.lannoren.appmakerstorenative.data.entity.program

class FormResult(var id: Long? = null)
