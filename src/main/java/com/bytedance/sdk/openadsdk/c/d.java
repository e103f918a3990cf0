package com.bytedance.sdk.openadsdk.c;

import java.util.List;

/**
 * Generic contract with overloaded a methods; nothing in this project uses it.
 */
interface d<T> {
   List<T> a();

   void a(int value);

   void a(int value, long time);

   void a(T item);

   void a(List<T> items);

   void a(List<T> items, int value, long time);

   void a(boolean flag);

   boolean b();

   int c();
}
