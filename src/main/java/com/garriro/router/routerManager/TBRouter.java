/*
 * Singleton registry that maps each module name to its page route paths and to the fully qualified
 * class names of its shared objects. Modules call registerRouters to add their maps. Lookups then
 * turn a module plus a page or object name into a path or class name, logging and returning null
 * at each missing level. The reflective helpers load a class by name and either call a static
 * method, create an instance, or call a method on an existing object, turning any exception into a
 * null result. jumpToKChart combines these to seed a trade manager's cache and then open or
 * refresh the K-line page.
 */
package com.garriro.router.routerManager;

import android.os.Bundle;

import com.alibaba.android.arouter.utils.TextUtils;
import com.garriro.bean.ContractBean;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.event.StartKLineActivityEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 路由跳转类
 */
public class TBRouter {
    /**
     * Created lazily by getInstance.
     */
    private static TBRouter instance;
    /**
     * Key and value are the same module name; only presence matters, and checkModuleExist tests
     * it.
     */
    private final Map<String, String> modules = new HashMap<>();
    /**
     * Module name to a map of page name to route path; the path is what ARouter navigates to.
     */
    private final Map<String, Map<String, String>> pages = new HashMap<>();
    /**
     * Module name to a map of object name to fully qualified class name; the reflective helpers
     * below load these classes.
     */
    private final Map<String, Map<String, String>> objects = new HashMap<>();

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static TBRouter getInstance() {
        if (instance == null) {
            synchronized (TBRouter.class) {
                if (instance == null) {
                    instance = new TBRouter();
                }
            }
        }

        return instance;
    }

    /**
     * Registering the same module name again replaces its page and object maps entirely; nothing
     * is merged.
     */
    public void registerRouters(String moduleName, Map<String, String> modulePages, Map<String, String> moduleObjects) {
        this.modules.put(moduleName, moduleName);
        this.pages.put(moduleName, modulePages);
        this.objects.put(moduleName, moduleObjects);
    }

    /**
     * 获取页面路由地址
     */
    public String getPagePath(String moduleName, String pageName) {
        if (moduleName == null || moduleName.isEmpty()) {
            Logger.e("TBRouter", "模块名不存在");
            return null;
        }
        if (pageName == null || pageName.isEmpty()) {
            Logger.e("TBRouter", "页面名不存在");
            return null;
        }
        if (!this.checkModuleExist(moduleName)) {
            Logger.e("TBRouter", moduleName + "模块不存在");
            return null;
        }
        // An absent or empty page map is logged as a missing page and returns null before any
        // lookup.
        if (this.pages.get(moduleName) == null || Objects.requireNonNull(this.pages.get(moduleName)).isEmpty()) {
            Logger.e("TBRouter", moduleName + "模块下不存在该页面: " + pageName);
            return null;
        }
        Map<String, String> pageEntity = this.pages.get(moduleName);
        // A map that simply lacks pageName also gives null, with no log. For example, with
        // {"Main": "/main/home"} registered, "Main" returns "/main/home" and "Settings" returns
        // null.
        return pageEntity != null && !pageEntity.isEmpty() ? pageEntity.get(pageName) : null;
    }


    /**
     * 获取Object的路由地址
     */
    public String getObjectPath(String moduleName, String objectName) {
        if (moduleName == null || moduleName.isEmpty()) {
            Logger.e("TBRouter", "模块名不存在");
            return null;
        }
        if (objectName == null || objectName.isEmpty()) {
            Logger.e("TBRouter", "页面名不存在");
            return null;
        }
        if (!checkModuleExist(moduleName)) {
            Logger.e("TBRouter", moduleName + "模块不存在");
            return null;
        }
        if (objects.get(moduleName) == null || Objects.requireNonNull(objects.get(moduleName)).isEmpty()) {
            Logger.e("TBRouter", moduleName + "模块下不存在该类型: " + objectName);
            return null;
        }
        Map<String, String> pageEntity = objects.get(moduleName);
        return pageEntity != null && !pageEntity.isEmpty() ? pageEntity.get(objectName) : null;
    }


    /**
     * 获取在其它module中的target
     */
    public Object getTarget(String moduleName, String className, String methodName, Object[] params, Class<?>[] classes) {
        // Resolves className to a full class name through the module's object map, then delegates
        // to the four-argument getTarget. Null at any step gives null.
        if (this.checkModuleExist(moduleName) && this.objects.get(moduleName) != null) {
            String classPath = Objects.requireNonNull(this.objects.get(moduleName)).get(className);
            if (classPath != null && !classPath.isEmpty()) {
                Object target = this.getTarget(classPath, methodName, params, classes);
                if (target != null) {
                    return target;
                }
            }
        }
        return null;
    }

    /**
     * 判断模块端
     */
    public boolean checkModuleExist(String moduleName) {
        return this.modules.get(moduleName) != null;
    }

    /**
     * 判断类端
     */
    private Object checkTargetExist(String moduleName, String className) {
        // Returns the class name registered for className, typed as Object, or null after logging
        // which level is missing.
        if (moduleName == null || moduleName.isEmpty()) {
            Logger.e("TBRouter", "模块名不存在");
            return null;
        }
        if (className != null && !className.isEmpty()) {
            if (!checkModuleExist(moduleName)) {
                Logger.e("TBRouter", moduleName + "模块不存在");
                return null;
            }
            if (this.objects.get(moduleName) == null || Objects.requireNonNull(this.objects.get(moduleName)).isEmpty()) {
                Logger.i("TBRouter", moduleName + "模块下不存在该类: " + className);
                return null;
            }
            Map<String, String> objects = this.objects.get(moduleName);
            return objects != null && !objects.isEmpty() ? objects.get(className) : null;
        } else {
            Logger.e("TBRouter", "类名不存在");
            return null;
        }
    }

    /**
     * 获取对象实体
     */
    public Object getTarget(String className, String methodName, Object[] params, Class<?>[] classes) {
        Object obj = null;

        try {
            // Class.forName with the default loader initializes the class, so its static
            // initializers run here.
            Class<?> cla = Class.forName(className);
            Method method;
            if (classes != null) {
                method = cla.getMethod(methodName, classes);
            } else {
                method = cla.getMethod(methodName);
            }

            // For a non-static method the result is a fresh instance built with the no-argument
            // constructor, and methodName only has to exist.
            if (Modifier.isStatic(method.getModifiers())) {
                if (params != null) {
                    // invoke ignores the receiver for static methods, so passing the Class object
                    // works; params is spread as the method's arguments.
                    obj = method.invoke(cla, params);
                } else {
                    obj = method.invoke(cla);
                }
            } else {
                Constructor<?> constructor = cla.getDeclaredConstructor();
                // Making the constructor accessible lets a private no-argument constructor be
                // used.
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
                obj = constructor.newInstance();
            }
        } catch (Exception e) {
            // Every failure leaves obj null, so callers get null. An exception thrown inside the
            // invoked method arrives wrapped as InvocationTargetException and falls to the last
            // branch.
            if (e instanceof ClassNotFoundException) {
                Logger.e("TBRouter", "类找不到: "+className+", 方法: "+methodName);
            } else if (e instanceof NoSuchMethodException) {
                Logger.e("TBRouter", "方法找不到: "+className+", 方法: "+methodName);
            } else if (e instanceof IllegalArgumentException) {
                Logger.e("TBRouter", "参数错误: "+className+", 方法: "+methodName);
            }else {
                Logger.e("TBRouter", "");
            }

            Logger.e(e.getLocalizedMessage());
        }

        return obj;
    }

    /**
     * 判断目标功能在sdk中是否存在
     */
    public boolean isSupportSDK(String className) {
        try {
            Class<?> cla = Class.forName(className);
            // forName never returns null, so reaching here means the class is present in the app.
            if (cla != null) {
                return true;
            }
        } catch (ClassNotFoundException e) {
            ;
        }

        return false;
    }


    /**
     * 获取静态方法的返回
     */
    public static Object performStaticAction(String className, String methodName, Object[] params, Class<?>[] classes) {
        Object obj = null;

        try {
            // With initialize set to false, loading alone does not run static initializers; the
            // first static call below triggers them. The thread's context class loader is used.
            Class<?> cla = Class.forName(className, false, Thread.currentThread().getContextClassLoader());

            Method method;
            if (classes != null) {
                method = cla.getMethod(methodName, classes);
            } else {
                method = cla.getMethod(methodName);
            }


            // The method is treated as static: the Class object is passed as receiver, and any
            // exception is logged and leaves null.
            if (params != null) {
                obj = method.invoke(cla, params);
            } else {
                obj = method.invoke(cla);
            }
        } catch (Exception e) {
            Logger.e(e.getLocalizedMessage());
        }

        return obj;
    }


    public static Object performStaticAction(String className) {
        Object obj = null;

        try {
            // getConstructor finds only public constructors, so the class needs a public
            // no-argument one; any failure is logged and gives null.
            Class<?> clz = Class.forName(className, true, Thread.currentThread().getContextClassLoader());
            obj = clz.getConstructor().newInstance();
        } catch (Exception e) {
            Logger.e(e.getLocalizedMessage());
        }

        return obj;
    }

    /**
     * 获取静态方法的返回
     */
    public Object performAction(String moduleName, String objectName, String methodName, Object[] params, Class<?>[] classes) {
        // An unregistered module returns null silently, while a registered module without an
        // object map is logged.
        if (!checkModuleExist(moduleName)) {
            return null;
        } else {
            if (this.objects.get(moduleName) != null) {
                String className = Objects.requireNonNull(this.objects.get(moduleName)).get(objectName);
                if (className != null && !className.isEmpty()) {
                    // A static method that returns null cannot be told apart from a failed lookup
                    // or call.
                    Object target = performStaticAction(className, methodName, params, classes);
                    if (target != null) {
                        return target;
                    }
                }
            } else {
                Logger.e("objects.get(moduleName) == null");
            }

            return null;
        }
    }


    /**
     * 创建对象实例
     */
    public Object createObjectInstance(String moduleName, String objectName) {
        // Resolves objectName to a class name the same way, then builds it through the
        // one-argument performStaticAction.
        if (!checkModuleExist(moduleName)) {
            return null;
        } else {
            if (this.objects.get(moduleName) != null) {
                String className = Objects.requireNonNull(this.objects.get(moduleName)).get(objectName);
                if (className != null && !className.isEmpty()) {
                    Object target = performStaticAction(className);
                    if (target != null) {
                        return target;
                    }
                }
            }

            return null;
        }
    }

    /**
     * 获取动态方法的返回
     */
    public static Object performAction(Object target, String methodName, Object[] params, Class<?>[] classes) {
        if (target == null) {
            return null;
        } else {
            Object obj = null;

            try {
                Class<?> cla = target.getClass();
                Method method;
                // Parameter types are used only when params is non-null; with null params a
                // no-argument method is looked up.
                if (params != null) {
                    method = cla.getMethod(methodName, classes);
                } else {
                    method = cla.getMethod(methodName);
                }

                // A static method is invoked on the target's class; otherwise it runs on target
                // itself.
                if (Modifier.isStatic(method.getModifiers())) {
                    if (params != null) {
                        obj = method.invoke(target.getClass(), params);
                    } else {
                        obj = method.invoke(target.getClass());
                    }
                } else if (params != null) {
                    obj = method.invoke(target, params);
                } else {
                    obj = method.invoke(target);
                }
            } catch (Exception e) {
                // The stack trace is printed before the typed log line, and obj stays null.
                e.printStackTrace();
                if (e instanceof ClassNotFoundException) {
                    Logger.e("TBRouter", "类找不到: "+target.toString()+", 方法: "+methodName);
                } else if (e instanceof NoSuchMethodException) {
                    Logger.e("TBRouter", "方法找不到: "+target.toString()+", 方法: "+methodName);
                } else if (e instanceof IllegalArgumentException) {
                    Logger.e("TBRouter", "参数错误: "+target.toString()+", 方法: "+methodName);
                } else {
                    Logger.e("TBRouter", "");
                }
            }

            return obj;
        }
    }

    public static void jumpToKChart(List<ContractBean> cacheList, ContractBean contractBean, String tradeType) {
        // The static getInstance call returns the manager object. If it can't be obtained, a toast
        // is shown and the method returns before any navigation.
        Object target = getInstance().getTarget("com.garriro.manager.TradeHashManager",
                "getInstance", null, null);
        if (target != null) {
            // With no cache list given, a one-element list holding contractBean is set instead.
            if (cacheList != null && !cacheList.isEmpty()) {
                performAction(target, "setCurrentCacheList", new Object[]{cacheList}, new Class[]{List.class});
            } else {
                List<ContractBean> tmpCache = new ArrayList<>();
                tmpCache.add(contractBean);
                performAction(target, "setCurrentCacheList", new Object[]{tmpCache}, new Class[]{List.class});

            }
        } else {
            TBToast.show("获取合约失败");
            return;
        }

        // The top activity's name is compared with the class name registered as object
        // "ContractKLineActivity" in ModuleChart.
        String activityName = Utils.getTopActivityByActivityManager(Utils.getContext());

        String path = getInstance().getPagePath("ModuleChart", "ContractKLineActivity");
        if (path != null && !path.isEmpty()) {
            String contractKLineActivity = getInstance().getObjectPath("ModuleChart", "ContractKLineActivity");
            // If the chart page is already on top, an EventBus event hands it the contract and
            // trade type instead of opening a second copy; otherwise both travel in a bundle.
            if (activityName != null && activityName.equalsIgnoreCase(contractKLineActivity)) {
                StartKLineActivityEvent myEvent = new StartKLineActivityEvent(contractBean, tradeType);
                EventBus.getDefault().post(myEvent);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", contractBean);
                // The trade type is added only when non-empty, so the chart page must handle a
                // missing flag key.
                if (!TextUtils.isEmpty(tradeType)) {
                    bundle.putString("INTENT_KEYflag", tradeType);
                }

                ARouterJump.JumpWithBundle(bundle, path);
            }
        } else {
            // Reached when ModuleChart is unregistered or has no ContractKLineActivity page.
            Logger.e("不支持的功能模块");
        }
    }

}
