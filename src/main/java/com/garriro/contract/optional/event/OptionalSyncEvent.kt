/*
 * Carries a service-side CustomQuoteBean list alongside a local OptionalGroupBody list.
 */
package com.garriro.contract.optional.event

import com.garriro.common.bean.CustomQuoteBean
import com.garriro.database.dao.OptionalGroupBody

class OptionalSyncEvent(var serviceGroup: List<CustomQuoteBean>, var localGroup: List<OptionalGroupBody>)
