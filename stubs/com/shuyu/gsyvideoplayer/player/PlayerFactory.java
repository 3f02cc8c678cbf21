/* Stand-in for GSYVideoPlayer's PlayerFactory: the engine class that video players use, a new
 * engine per source. IjkPlayerManager until another is set, as in GSYVideoPlayer. */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<? extends IPlayerManager> playManager = IjkPlayerManager.class;

    public static void setPlayManager(Class<? extends IPlayerManager> managerClass) {
        playManager = managerClass;
    }

    public static IPlayerManager getPlayManager() {
        try {
            return playManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + playManager, e);
        }
    }
}
