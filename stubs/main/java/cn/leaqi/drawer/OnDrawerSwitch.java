// Stand-in for SwipeDrawer (cn.leaqi.drawer): told when the drawer opens or closes.
package cn.leaqi.drawer;

public interface OnDrawerSwitch {
    void onOpen(SwipeDrawer drawer);

    void onClose(SwipeDrawer drawer);
}
