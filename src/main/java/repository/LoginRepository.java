package repository;

import android.app.Application;

import app.device2.DeviceHeaderBuilder;

import service.LoginService;

/**
 * Login repository: its service is LoginService. LoginClickListener reads LoginViewModel's model
 * as this type.
 */
public class LoginRepository extends DeviceHeaderBuilder {

    public LoginRepository(Application application) {
        super(application, LoginService.class);
    }
}
