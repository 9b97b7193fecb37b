/*
 * Value holder pairing a circle label with an imgRes integer.
 */
package com.telrolin.nock.ui.community.model

data class ChosenCircleData(val label: String, val imgRes: Int)
