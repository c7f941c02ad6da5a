/*
 * Holds an email and password, both nullable and null by default.
 */
package com.lannoren.appmakerstorenative.data.entity.login

class LoginModel(var email: String? = null, var password: String? = null)
