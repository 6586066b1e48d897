package com.gallaro.model;

public class MyLiveClassDataModel {
}
