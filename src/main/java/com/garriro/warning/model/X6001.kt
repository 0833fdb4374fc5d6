package com.garriro.warning.model

/**
 * One indicator of a warning formula (6001 rule entry): 6003 group, 6004 reserved, 6005 indicator
 * name, 6006 name made unique within the group (name_index).
 */
data class X6001(
    val `6003`: String,
    val `6004`: String,
    val `6005`: String,
    val `6006`: String
)
