/*
 * Adds nothing of its own: the constructor passes the application to LoginRepository, which binds
 * LoginService.
 */
package model;

import android.app.Application;

import repository.LoginRepository;

/**
 * Model of LoginViewModel; the login calls are those of LoginRepository.
 */
public final class LoginModel extends LoginRepository {

    public LoginModel(Application application) {
        super(application);
    }
}
