// Stand-in for the skin-support library (skin.support): something that re-applies the current skin.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
