/*
 * Passes LoginService.class up, so the lazy service it inherits is a LoginService proxy built on
 * first use.
 */
package repository;

import android.app.Application;

import repository.BaseRepository;

import service.LoginService;

/**
 * Login repository: its service is LoginService. LoginClickListener reads LoginViewModel's model
 * as this type.
 */
public class LoginRepository extends BaseRepository {

    public LoginRepository(Application application) {
        super(application, LoginService.class);
    }
}
