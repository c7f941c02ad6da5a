/*
 * Holds a single nullable id that is null unless set.
 */
package com.lannoren.appmakerstorenative.data.entity

class PromoCarts(var id: Long? = null)
