/*
 * Singleton that hands out two executor fields and shuts down whichever of them is non-null.
 */
package com.baidu.location.executor;

import java.util.concurrent.ExecutorService;

/**
 * Singleton holding the two executor services used by the location service.
 */
public class ThreadPoolManager
{
	private ExecutorService primaryExecutor = null;
	private ExecutorService secondaryExecutor = null;
	
	/**
	 * Private, so the only instance is the one built in SingletonHolder.
	 */
	private ThreadPoolManager()
	{ }
	
	public static ThreadPoolManager getInstance()
	{
		return SingletonHolder.getInstance();
	}
	
	public synchronized ExecutorService getPrimaryExecutor()
	{
        return primaryExecutor;
	}
	
	public synchronized ExecutorService getSecondaryExecutor() {
        return secondaryExecutor;
    }
	
	/**
	 * Copies each field to a local and skips nulls, so a call works when an executor was never
	 * set.
	 */
	public void shutdown() {
        ExecutorService primary = this.primaryExecutor;
        if (primary != null) {
        	primary.shutdown();
        }

        ExecutorService secondary = this.secondaryExecutor;
        if (secondary != null) {
        	secondary.shutdown();
        }
    }
	
	public static class SingletonHolder {
		/**
		 * Built when the holder class is first initialized, on the first getInstance call; the JVM
		 * runs that initialization once.
		 */
		private static ThreadPoolManager instance = new ThreadPoolManager();
		
		public static ThreadPoolManager getInstance() {
			return instance;
		}
	}
	
}
