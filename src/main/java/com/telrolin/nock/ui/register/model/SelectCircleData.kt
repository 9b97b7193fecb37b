/*
 * Row model for circle selection; isSelect is its only mutable field.
 */
package com.telrolin.nock.ui.register.model

data class SelectCircleData(val id: Int, val label: String, val coverRes: Int, var isSelect: Boolean)
