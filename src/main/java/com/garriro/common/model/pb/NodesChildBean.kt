/*
 * Describes one middle level of the tree: a Code and name, a list of NodesBean children and a
 * selection flag. The child list is private, reached only through getNodes and setNodes, and the
 * getter hands it out as a MutableList. toString prints every field, including the whole child
 * list.
 */
package com.garriro.common.model.pb

import java.io.Serializable

class NodesChildBean : Serializable{
    /**
     * name : 豆油期货
     * Code : M
     * Nodes : [{"Code":"M2101","name":"连豆油2101","Scale":2,"type":"Option"},{"Code":"M2009","name":"连豆油2009","Scale":2,"type":"Option"},{"Code":"M2011","name":"连豆油2011","Scale":2,"type":"Option"},{"Code":"M2003","name":"连豆油2003","Scale":2,"type":"Option"},{"Code":"M2005","name":"连豆油2005","Scale":2,"type":"Option"},{"Code":"M-m1-m2","name":"连豆油一月/二月","Scale":2,"type":"Option"},{"Code":"M-m1-m2","name":"连豆油二月/三月","Scale":2,"type":"Option"},{"Code":"M-m2-m3","name":"连豆油二月/四月","Scale":2,"type":"Option"},{"Code":"M-m3-m4","name":"连豆油一月/二月/三月","Scale":2,"type":"Option"},{"Code":"M-m1+m2-2*m3","name":"连豆油一月/二月/三月","Scale":2,"type":"Option"},{"Code":"M-2*m1+m2+m3","name":"连豆油一月/二月/三月","Scale":2,"type":"Option"},{"Code":"M1+M1","name":"连豆油","Scale":2,"type":"Option"},{"Code":"M1+M2","name":"连豆油1,2,3,4","Scale":2,"type":"Option"},{"Code":"M-M-2*M","name":"连豆油1,2,4,6","Scale":2,"type":"Option"}]
     */

    var Code: String? = null
    var name: String? = null
    private var Nodes: List<NodesBean?>? = null
    /**
     * Starts false on each new instance and is not part of the sample data.
     */
    var isSelected = false
    fun getNodes(): MutableList<NodesBean?>? {
        return Nodes as MutableList<NodesBean?>?
    }

    /**
     * Stores the given list reference as it is. Passing null is accepted and makes getNodes return
     * null.
     */
    fun setNodes(Nodes: List<NodesBean?>?) {
        this.Nodes = Nodes
    }

    /**
     * Nodes is printed through the list's own toString, so the output grows with the number of
     * children.
     */
    override fun toString(): String {
        return "NodesChildBean{" +
                "Code='" + Code + '\'' +
                ", name='" + name + '\'' +
                ", Nodes=" + Nodes +
                ", isSelected=" + isSelected +
                '}'
    }

}
