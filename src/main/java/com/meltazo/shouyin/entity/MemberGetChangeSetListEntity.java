/*
 * An empty class with no fields or methods; as written it carries no data.
 */
package com.meltazo.shouyin.entity;

public class MemberGetChangeSetListEntity {

}
