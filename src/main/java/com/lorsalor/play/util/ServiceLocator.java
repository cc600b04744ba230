/*
 * A process-wide static holder that creates each shared data object on first request and returns
 * the same instance after that. Objects built from a context use the one last recorded by init or
 * onContextChanged, so one of those must run before the first getter. onContextChanged also passes
 * the new context to the database and category finder if they already exist; the favorites DAO
 * keeps the context it was created with.
 */
package com.lorsalor.play.util;

import android.content.Context;

import com.lorsalor.category.CategoryFinder;
import com.lorsalor.dict.CharDatabase;
import com.lorsalor.ids.IdSequence;
import com.lorsalor.idshuffle.IdShuffler;
import com.lorsalor.game.favorites.FavoriteDao;

import com.lorsalor.game.chinesechar.R;

public class ServiceLocator {
    
    private static Context appContext;
    private static CategoryFinder repository;
    private static CharDatabase dataManager;
    
    private static FavoriteDao favoriteDao;
    private static IdShuffler idShuffler;
    private static IdSequence bookStore;
    
    /**
     * -1 means not yet computed; the first call to getMinListCount caches a positive value.
     */
    private static int minListCount = -1;
    
    public static CharDatabase getDataManager() {
        if(dataManager == null)
            dataManager = new CharDatabase(appContext);
        return dataManager;
    }
    
    public static CategoryFinder getRepository() {
        if(repository == null) {
            repository = new CategoryFinder(appContext);
        }
        return repository;
    }
    
    public static void init(Context context) {
        appContext = context;
        onContextChanged(context);
    }
    
    public static void onContextChanged(Context context) {
        appContext = context;
        if(dataManager != null)
            dataManager.setContext(context);
        if(repository != null)
            repository.setContext(context);
    }
    
    /**
     * Screen height divided by item height, plus one: 1920 / 96 = 20, so 21. The dimension is
     * truncated to int before dividing, and later calls return the cached value whatever context
     * they pass.
     */
    public static int getMinListCount(Context context) {
        if(minListCount > 0)
            return minListCount;
        else {
            minListCount = context.getResources().getDisplayMetrics().heightPixels
                    / (int)context.getResources().getDimension(R.dimen.default_file_list_item_height) + 1;
            System.out.println("list min count: " + minListCount);
            return minListCount;
        }
    }
    
    public static FavoriteDao getFavoriteDao() {
        if(favoriteDao == null)
            favoriteDao = new FavoriteDao(appContext);
        return favoriteDao;
    }

    /**
     * On first creation the shuffler is shuffled with a third of its count (300 ids give
     * shuffle(100)); an empty shuffler is left as it is.
     */
    public static IdShuffler getIdShuffler() {
        if(idShuffler == null) {
            idShuffler = new IdShuffler(appContext);
            int size = idShuffler.getCount();
            if(size != 0)
                idShuffler.shuffle(size / 3);
        }
        return idShuffler;
    }

    /**
     * Needs no context, so a context change never affects it.
     */
    public static IdSequence getBookStore() {
        if(bookStore == null)
            bookStore = new IdSequence();
        return bookStore;
    }
    
}
