/*
 * Holds a nullable id and image string, both null by default.
 */
package com.lannoren.appmakerstorenative.data.entity

class Captcha(var id: Long? = null, var image: String? = null)
