/*
 * Has no fields, so an instance conveys nothing beyond its type.
 */
package com.garriro.database.dao.event

class ClearHistoryEvent
