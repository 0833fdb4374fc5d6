/*
 * Describes one algorithm parameter: name, description, type, required and side flags, the current
 * Value and the allowed Enums. It adds a readable toString and a public clone that returns the
 * concrete type.
 */
package com.garriro.pcmonitor.bean

/**
 * @name PatterParamsBean
 * @package com.garriro.pcmonitor.bean
 * @Function 算法参数
 */
class PatterParamsBean : Cloneable {
    var StrategyName: String? = null
    var StrategyAuthor: String? = null
    var Name: String? = null
    var Desc: String? = null
    var Type: String? = null
    var IsMust = false
    var IsTradeSide = false
    var Value: String? = null
    var Enums: List<String>? = null

    /**
     * Enums prints through the list's own toString, and null fields print as null.
     */
    override fun toString(): String {
        return "PatterParamsBean{" +
                "StrategyName='" + StrategyName + '\'' +
                ", StrategyAuthor='" + StrategyAuthor + '\'' +
                ", Name='" + Name + '\'' +
                ", Desc='" + Desc + '\'' +
                ", Type='" + Type + '\'' +
                ", IsMust=" + IsMust +
                ", IsTradeSide=" + IsTradeSide +
                ", Value='" + Value + '\'' +
                ", Enums=" + Enums +
                '}'
    }

    /**
     * Object.clone copies the fields shallowly, so a clone shares the same Enums list instance;
     * mutating that list affects both objects, while reassigning a field does not. Implementing
     * Cloneable keeps the declared exception from being thrown.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): PatterParamsBean {
        return super.clone() as PatterParamsBean
    }
}
