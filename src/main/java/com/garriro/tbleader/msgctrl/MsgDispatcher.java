package com.garriro.tbleader.msgctrl;

import android.os.Message;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息调度管理器,根据消息ID判断是哪个控制器激活
 */

public class MsgDispatcher {
    /**
     * 存放控制器哪些消息将被激活
     */
    public static SparseArray<int[]> sControllers = new SparseArray<>();

    /**
     * 注册消息调度器
     *
     * @param controllerId 控制器id
     * @param msgs         该控制器关注的所有消息
     */
    public static void register(int controllerId, int[] msgs) {
        sControllers.put(controllerId, msgs);
    }

    /**
     * 根据消息返回控制器ID列表
     *
     * @param msgid 消息ID
     * @return 控制器ID列表
     */
    public static List<Integer> findControllerId(int msgid) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0, size = sControllers.size(); i < size; i++) {
            int[] msgs = sControllers.valueAt(i);
            for (int m : msgs) {
                if (m == msgid) {
                    ids.add(sControllers.keyAt(i));
                }
            }
        }
        return ids;
    }

    /**
     * 将该消息推送给对应注册该消息的控制器
     *
     * @param msg 消息
     */
    public static void dispatchMessage(Message msg) {
        List<Integer> ids = findControllerId(msg.what);
        for (int id : ids) {
            AbstractController controller = ControllerFactory.createController(id);
            if (controller != null) {
                controller.sendMessage(msg);
            }
        }
    }

    /**
     * 将该消息推送给对应注册该消息的控制器
     *
     * @param msgId   消息ID
     * @param msgArg1 消息arg1
     * @param msgArg2 消息arg2
     * @param msgObj  消息对象
     */
    public static void dispatchMessage(int msgId, int msgArg1, int msgArg2, Object msgObj) {
        Message msg = Message.obtain();
        msg.what = msgId;
        msg.arg1 = msgArg1;
        msg.arg2 = msgArg2;
        msg.obj = msgObj;
        dispatchMessage(msg);
    }

    /**
     * 将该消息推送给对应注册该消息的控制器
     *
     * @param msgId  消息ID
     * @param msgObj  消息对象
     */
    public static void dispatchMessage(int msgId,Object msgObj) {
        dispatchMessage(msgId,-1,-1,msgObj);
    }

    /**
     * 将该消息推送给对应注册该消息的控制器
     * @param msgId  消息ID
     */
    public static void dispatchMessage(int msgId) {
        dispatchMessage(msgId,null);
    }

}
