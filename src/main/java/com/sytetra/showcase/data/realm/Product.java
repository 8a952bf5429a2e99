package com.sytetra.showcase.data.realm;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.RealmModel;

/**
 * A product's stored download record (Realm model, primary key productId): the Last-Modified date of its
 * downloaded resource and its local path.
 */
public class Product implements RealmModel {
  private String productId;
  private String lastModified;
  /**
   * Null until setLocalPath is called; no constructor sets it.
   */
  private String localPath;

  public Product(String productId, String lastModified) {
    this.productId = productId;
    this.lastModified = lastModified;
  }

  /** Kotlin's default-arguments constructor: bit 1 of mask defaults productId, bit 2 lastModified (both to null). */
  public Product(String productId, String lastModified, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : productId, (mask & 2) != 0 ? null : lastModified);
  }

  /**
   * Realm needs a no-argument constructor to create model objects; it leaves every field null.
   */
  public Product() {
    this(null, null);
  }

  public String getLastModified() {
    return lastModified;
  }

  public void setLastModified(String lastModified) {
    this.lastModified = lastModified;
  }

  /** The same Last-Modified date (the callers call it lastModifiedDate); blank, it makes the next download check fetch again. */
  public void setLastModifiedDate(String lastModified) {
    this.lastModified = lastModified;
  }

  public void setLocalPath(String localPath) {
    this.localPath = localPath;
  }

  /** Records are the same when their primary keys are; the store replaces by this. */
  @Override
  public boolean equals(Object other) {
    return other instanceof Product && Objects.equals(productId, ((Product) other).productId);
  }

  /**
   * Matches equals: only productId counts, so two records with no key are equal and both hash to
   * 0.
   */
  @Override
  public int hashCode() {
    return Objects.hashCode(productId);
  }
}
