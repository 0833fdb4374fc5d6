/*
 * Forms the level just under ContentBean.data: a name and a Code, a list of NodesChildBean
 * children and a selection flag. Unlike NodesChildBean, its child list is a public property typed
 * as a read-only List.
 */
package com.garriro.common.model.pb

import java.io.Serializable

class TreeDataBean : Serializable{
    /**
     * name : DCE
     * Code : M
     * Nodes : [{"Code":"M","name":"豆油期货","Nodes":[{"Code":"Common","name":"通用品种","Nodes":[{"Code":"M2101","name":"连豆油2101","Scale":2,"type":"Option"},{"Code":"M2009","name":"连豆油2009","Scale":2,"type":"Option"},{"Code":"M2011","name":"连豆油2011","Scale":2,"type":"Option"},{"Code":"M2003","name":"连豆油2003","Scale":2,"type":"Option"},{"Code":"M2005","name":"连豆油2005","Scale":2,"type":"Option"},{"Code":"M-m1-m2","name":"连豆油一月/二月","Scale":2,"type":"Option"},{"Code":"M-m1-m2","name":"连豆油二月/三月","Scale":2,"type":"Option"},{"Code":"M-m2-m3","name":"连豆油二月/四月","Scale":2,"type":"Option"},{"Code":"M-m3-m4","name":"连豆油一月/二月/三月","Scale":2,"type":"Option"},{"Code":"M-m1+m2-2*m3","name":"连豆油一月/二月/三月","Scale":2,"type":"Option"},{"Code":"M-2*m1+m2+m3","name":"连豆油一月/二月/三月","Scale":2,"type":"Option"},{"Code":"M1+M1","name":"连豆油","Scale":2,"type":"Option"},{"Code":"M1+M2","name":"连豆油1,2,3,4","Scale":2,"type":"Option"},{"Code":"M-M-2*M","name":"连豆油1,2,4,6","Scale":2,"type":"Option"}]},{"Code":"M1","name":"连豆油当月连续","market":11,"Scale":2,"type":"Option"},{"Code":"M2","name":"连豆油下月连续","market":11,"Scale":2,"type":"Option"}]
     */

    var name: String? = null
    var Code: String? = null
    /**
     * Each element must be Serializable, like this class, for the whole tree to serialize. Null
     * means no children have been set.
     */
    var Nodes: List<NodesChildBean>? = null
    /**
     * Starts false for each new instance and is separate from the isSelected flag on each child.
     */
    var isSelected = false
}
