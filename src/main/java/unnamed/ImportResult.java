package unnamed;

//导入结果枚举
public enum ImportResult { SUCCESS, INVALID_FORMAT, WRONG_PASSWORD, STORAGE_ERROR }
